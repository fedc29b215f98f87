/*
 * Collects a ChannelFlow through a producer coroutine that runs in the flow's own context and
 * sends upstream values into a channel built from the flow's capacity and overflow policy. The
 * values received from that channel are then re-emitted into the given collector. The suppressions
 * allow calls to internal kotlinx members such as collectTo and ProducerCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)

package app.coroutine.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

internal suspend fun <T> CoroutineScope.ChannelCollectLambda(
    source: FlowCollector<T>, channelFlow: ChannelFlow<T>
) {
    val context = channelFlow.context
    val capacity = channelFlow.capacity
    // -3 表示未指定容量，此时改用默认缓冲
    val harcast = when (capacity) {
        -3 -> Channel.BUFFERED
        else -> capacity
    }
    // Upstream values go through this ProducerScope into the channel.
    val block: suspend ProducerScope<T>.() -> Unit = { channelFlow.collectTo(this) }
    val channel = Channel<T>(harcast, channelFlow.onBufferOverflow)
    val coroutine = ProducerCoroutine(newCoroutineContext(context), channel)
    // ATOMIC start runs the block even if cancellation arrives before it starts.
    coroutine.start(CoroutineStart.ATOMIC, coroutine, block)
    // This keeps receiving until the producer closes the channel.
    source.emitAll(coroutine)
}
