/*
 * Packs text characters into three-character chunks for an encoder, and supplies installer hooks
 * that hand dex loading to other classes. encode reads characters from the shared EncodeState,
 * advancing its pos and appending to its output. It turns each character into a 6-bit value, packs
 * four values at a time with unpackChunk, and then decides how to flush the leftovers. It sets
 * nextMode to 0 when a run of chunks ends.
 */
package app.callbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import app.encoding.ModeSelector;
import app.fetch.ZipVerifierCore;
import app.ingest.IngestTask;
import app.signing.zip.DexInstaller;
import cynenex.SplitInstaller;

public class CommonInterceptor implements DexInstaller, Encoder.EncoderListener {
    @Override
    public void encode(Encoder.EncodeState state) {
        StringBuilder sb = new StringBuilder();
        boolean flushAsAscii;
        // Each pass turns one input character into a 6-bit value; once four values are buffered
        // they are packed and emitted.
        while (true) {
            boolean hasMore = state.hasMore();
            flushAsAscii = true;
            if (!hasMore) {
                break;
            }
            int c = state.currentChar();
            // Codes 32 to 63 are kept as they are, and codes 64 to 94 drop by 64 to 0 to 30, so
            // '@' (64) becomes 0.
            if (c >= 32 && c <= 63) {
                sb.append((char) c);
            } else {
                if (c < 64 || c > 94) {
                    ModeSelector.rejectChar((char) c);
                    throw null;
                }
                c -= 64;
                sb.append((char) c);
            }
            state.pos++;
            if (sb.length() < 4) {
                continue;
            }
            String chunk = unpackChunk(sb, 0);
            state.output.append(chunk);
            sb.delete(0, 4);
            // After each full chunk, the run goes on only while ModeSelector.nextMode returns 4
            // for the text at pos; otherwise nextMode becomes 0 and the loop stops.
            if (ModeSelector.nextMode(state.text, state.pos, 4) != 4) {
                state.nextMode = 0;
                break;
            }
        }
        // end-of-data marker, then flush what is left in the buffer
        sb.append('\u001f');
        try {
            int length = sb.length();
            if (length == 0) {
                return;
            }
            // A length of 1 means only the marker is buffered; if the remaining input needs more
            // room than the window has, it seeks one place further, and it returns with no output
            // when the input fits and at most two places are free.
            if (length == 1) {
                state.refreshWindow();
                int available = state.window.capacity - state.outputCount();
                int remaining = state.remaining();
                if (remaining > available) {
                    state.seek(state.outputCount() + 1);
                    available = state.window.capacity - state.outputCount();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            // rest counts the real values without the marker, so it ranges from 0 to 3.
            int rest = length - 1;
            String chunk = unpackChunk(sb, 0);
            // Pending input or three leftover values force the packed leftovers to be written
            // rather than rewound.
            if (state.hasMore() || rest > 2) {
                flushAsAscii = false;
            }
            // For one or two leftovers, it seeks past them, and if at least three places still
            // remain it seeks past the chunk and writes it.
            if (rest <= 2) {
                state.seek(state.outputCount() + rest);
                if (state.window.capacity - state.outputCount() >= 3) {
                    state.seek(state.outputCount() + chunk.length());
                    flushAsAscii = false;
                }
            }
            // Otherwise the window is dropped and pos steps back by rest, so two leftover values
            // move pos back by two to be read again.
            if (flushAsAscii) {
                state.window = null;
                state.pos -= rest;
            } else {
                state.output.append(chunk);
            }
        } finally {
            state.nextMode = 0;
        }
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String unpackChunk(CharSequence charSequence, int i) {
        int length = charSequence.length() - i;
        char c = 0;
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char charAt = charSequence.charAt(i);
        char charAt2 = length >= 2 ? charSequence.charAt(i + 1) : (char) 0;
        char charAt3 = length >= 3 ? charSequence.charAt(i + 2) : (char) 0;
        if (length >= 4) {
            c = charSequence.charAt(i + 3);
        }
        // Values sit at bit offsets 18, 12, 6 and 0, so the values 1, 2, 3 and 4 give 270532,
        // which splits into the characters 4, 32 and 196.
        int i2 = (charAt << 18) + (charAt2 << '\f') + (charAt3 << 6) + c;
        char c2 = (char) ((i2 >> 16) & 255);
        char c3 = (char) ((i2 >> 8) & 255);
        char c4 = (char) (i2 & 255);
        StringBuilder sb = new StringBuilder(3);
        sb.append(c2);
        // Absent values count as zero, and one, two or three values yield that many characters,
        // while four values yield three.
        if (length >= 2) {
            sb.append(c3);
        }
        if (length >= 3) {
            sb.append(c4);
        }
        return sb.toString();
    }

    @Override
    public boolean install(ClassLoader classLoader, File file, File file2, boolean z) {
        return SplitInstaller.installExtraDex(classLoader, file, file2, z);
    }

    @Override
    public void installSecondaryDexes(ClassLoader classLoader, Set set) {
        ZipVerifierCore.verify(classLoader, set, new IngestTask());
    }

    public void handle(ArrayList arrayList, boolean z) {
        throw null;
    }
}
