// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the application that holds the AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
