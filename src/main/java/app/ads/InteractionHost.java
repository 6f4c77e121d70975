package app.ads;

import android.content.Context;

import xyz.calretra.ad.ExpressRoot;

/**
 * A view that hosts an interaction: it names the interaction and the action its template element
 * asks for and takes the interaction's callback.
 */
public interface InteractionHost {
    String getInteractionType();

    String getActionType();

    void setListener(AdInteractionCallback callback);

    ExpressRoot getExpressRoot();

    Context getContext();
}
