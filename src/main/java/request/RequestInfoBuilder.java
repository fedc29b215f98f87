package request;

/** Collects the URL, method and body of a request (OkHttpLogSink.fillRequestInfo). */
public class RequestInfoBuilder {
    private String url;
    private String method;
    private String body;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
