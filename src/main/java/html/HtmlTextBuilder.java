package html;

import androidx.core.text.HtmlCompat;

/** Turns the server's HTML snippets (task descriptions, reward texts) into styled text. */
public class HtmlTextBuilder {

    public CharSequence build(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
