package app.webview.boundary;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Wraps the boundary factory and turns the InvocationHandlers it returns into
 * the matching boundary interfaces.
 */
public class WebViewProviderFactoryAdapter implements WebViewProviderFactory {

  /**
   * Every call is forwarded to this delegate; its methods that return objects hand back
   * InvocationHandlers, not boundary interfaces.
   */
  final WebViewProviderFactoryBoundaryInterface delegate;

  public WebViewProviderFactoryAdapter(WebViewProviderFactoryBoundaryInterface delegate) {
    this.delegate = delegate;
  }

  @Override
  public String[] getSupportedFeatures() {
    // Feature names are plain strings, so they pass through unchanged.
    return delegate.getSupportedFeatures();
  }

  @Override
  public WebViewProviderBoundaryInterface createWebView(WebView webView) {
    // castToSuppLibClass wraps the returned handler in a proxy of the named interface, so the
    // class literal and the cast must name the same type.
    return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
        WebViewProviderBoundaryInterface.class, delegate.createWebView(webView));
  }

  @Override
  public DropDataContentProviderBoundaryInterface getDropDataProvider() {
    return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
        DropDataContentProviderBoundaryInterface.class, delegate.getDropDataProvider());
  }

  @Override
  public ProfileStoreBoundaryInterface getProfileStore() {
    return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
        ProfileStoreBoundaryInterface.class, delegate.getProfileStore());
  }

  @Override
  public StaticsBoundaryInterface getStatics() {
    return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
        StaticsBoundaryInterface.class, delegate.getStatics());
  }
}
