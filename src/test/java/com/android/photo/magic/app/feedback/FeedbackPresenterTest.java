/*
 * Builds a FeedbackPresenter by hand from the generated factories, calls loadFaq, and reads the
 * outcome off a RecordingView. The first test uses the application component's repository manager
 * and error handler, so the request goes to the backend and the FAQ list arrives. The second gives
 * a Retrofit on an unreachable address and its own RxErrorHandler, so the failure reaches both the
 * handler's listener and the view.
 */
package com.android.photo.magic.app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.android.photo.magic.api.model.entity.FaqInfo;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import javax.inject.Provider;

import feedback.FeedbackModule;
import feedback.FeedbackPresenterFactory;
import feedback.FeedbackRepositoryFactory;
import feedback.FeedbackServiceFactory;
import feedback.FeedbackView;
import feedback.FeedbackViewFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.AppTestSupport;

/** A presenter's request goes through its model, the RepositoryManager and Retrofit, and comes back to its view. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPresenterTest {

    /**
     * Keeps only the FAQ list and the error the presenter hands over; the other callbacks are
     * ignored.
     */
    static class RecordingView implements FeedbackView {
        List faqList;
        Throwable error;

        @Override public void showFaqList(List faqList) { this.faqList = faqList; }
        @Override public void onFeedbackSuccess() { }
        @Override public void onQueryError(Throwable e) { }
        @Override public void openOnlineService(String appId, String deviceId, String signStr, String customerId) { }
        @Override public void onError(Throwable t) { this.error = t; }
    }

    /** Builds the presenter the way FeedbackActivityComponent wires it. */
    private static FeedbackPresenter presenter(RecordingView view, Provider<IRepositoryManager> repositoryManager,
            Provider<RxErrorHandler> errorHandler) {
        FeedbackModule module = new FeedbackModule(view);
        // get() on the presenter factory builds one presenter from the view's module and the
        // repository manager and error handler providers passed in.
        return FeedbackPresenterFactory.create(
                FeedbackServiceFactory.create(module, FeedbackViewFactory.create(repositoryManager)),
                FeedbackRepositoryFactory.create(module), errorHandler).get();
    }

    @Test
    public void faqListComesFromTheBackendThroughTheAppComponent() {
        AppTestSupport.backend();
        AppComponent app = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        RecordingView view = new RecordingView();

        presenter(view, app::repositoryManager, app::rxErrorHandler).loadFaq();

        // Waits for either field, so a failed request ends the wait at once and is then reported
        // by assertNull instead of a timeout.
        AppTestSupport.waitFor(() -> view.faqList != null || view.error != null, 10000);
        assertNull(view.error);
        assertEquals(3, view.faqList.size());
        assertEquals("How do I get points?", ((FaqInfo) view.faqList.get(0)).getQuestion());
    }

    @Test
    public void aFailedRequestReachesTheErrorListenerAndTheView() {
        // A one-element array, so the listener lambda can store what it hears.
        Throwable[] heard = new Throwable[1];
        RxErrorHandler errorHandler = RxErrorHandler.builder()
                .with(RuntimeEnvironment.getApplication())
                .responseErrorListener((context, t) -> heard[0] = t)
                .build();
        // Port 1 on the loopback address, so the request fails and the error path runs.
        RepositoryManager unreachable = new RepositoryManager(new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:1/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build());
        RecordingView view = new RecordingView();

        presenter(view, () -> unreachable, () -> errorHandler).loadFaq();

        AppTestSupport.waitFor(() -> view.error != null, 10000);
        // The same instance in both places: the error reaches the view as it was heard, not
        // wrapped.
        assertSame(view.error, heard[0]);
        assertNull(view.faqList);
    }
}
