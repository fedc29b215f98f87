// Stand-in for the app scope that Firebase Dynamic Links is asked under (firebase-dynamic-links not served).
package linkscope;

public final class LinkContext {
    public static final LinkContext INSTANCE = new LinkContext();

    private LinkContext() {
    }
}
