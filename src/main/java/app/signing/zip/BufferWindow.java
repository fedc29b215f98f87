/*
 * Holds a buffer with its absolute offset and length, plus a second buffer and its own offset, all
 * in final fields.
 */
package app.signing.zip;

import java.nio.ByteBuffer;

public final class BufferWindow {
	public final ByteBuffer buffer;
	public final long offset;
	public final long length;
	public final long mapOffset;
	public final ByteBuffer mapped;

	public BufferWindow(ByteBuffer buffer, long absoluteOffset, long length, long mapOffset, ByteBuffer mapped) {
		this.buffer = buffer;
		this.offset = absoluteOffset;
		this.length = length;
		this.mapOffset = mapOffset;
		this.mapped = mapped;
	}
}
