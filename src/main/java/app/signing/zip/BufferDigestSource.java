/*
 * Feeds a byte range of a wrapped buffer into several message digests, counting offsets from the
 * buffer's position at construction, and reports the slice's capacity as its size.
 */
package app.signing.zip;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class BufferDigestSource implements DigestSource {
	public final ByteBuffer buffer;

	public BufferDigestSource(ByteBuffer buffer) {
		this.buffer = buffer.slice();
	}

	@Override
	public final void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException {
		ByteBuffer subBuffer;
		synchronized (buffer) {
			// The limit goes first, so an offset past the previous call's limit is accepted.
			((Buffer) buffer).limit((int) offset + length);
			((Buffer) buffer).position((int) offset);
			subBuffer = buffer.slice();
		}
		for (MessageDigest digest : digests) {
			((Buffer) subBuffer).position(0);
			digest.update(subBuffer);
		}
	}

	@Override
	public final long size() {
		return buffer.capacity();
	}
}
