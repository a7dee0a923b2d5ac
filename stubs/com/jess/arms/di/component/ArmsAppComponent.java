// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the application-wide component's implementation.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Holds the application-wide objects that the application builds once. */
public final class ArmsAppComponent implements AppComponent {
    private final Application application;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final RepositoryManager repositoryManager;

    public ArmsAppComponent(Application application, Gson gson, RxErrorHandler rxErrorHandler, RepositoryManager repositoryManager) {
        this.application = application;
        this.gson = gson;
        this.rxErrorHandler = rxErrorHandler;
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }
}
