package app.lookup;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/** A registry for a list of {@link ImageHeaderParser}s. */
public final class ParserRegistry {
  /**
   * A plain ArrayList with no locking that keeps parsers in insertion order.
   */
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

}
