package app.selrazo;

import com.android.photo.magic.app.dance.tab.SelraZoModel;

public class SelraZoModule {
    private SelraZoView view;

    public SelraZoModule(SelraZoView view){
        this.view = view;
    }

    SelraZoView provideView(){
        return view;
    }

    /**
     * The model itself is returned as the service, so SelraZoModel must implement
     * SelraZoService.
     */
    SelraZoService provideService(SelraZoModel model){
        return model;
    }

}
