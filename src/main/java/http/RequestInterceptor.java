package http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Rewrites each outgoing request (headers, signature) and may rewrite its response. */
public interface RequestInterceptor {
    Request processRequest(Interceptor.Chain chain, Request request);

    Response processResponse(String url, Interceptor.Chain chain, Response response);
}
