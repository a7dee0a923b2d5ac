package callback;

/** Rewrites an extracted address before it is resolved. */
public interface UrlTransformer {
    String transform(String url);
}
