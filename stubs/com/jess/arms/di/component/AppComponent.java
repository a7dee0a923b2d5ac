// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the application-wide component.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** What the application supplies to every screen's component. */
public interface AppComponent {
    Application application();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    IRepositoryManager repositoryManager();
}
