package app.ads;

import xyz.calretra.common.v2.model.IBaseJsonModel;

/**
 * Base of the SDK's JSON models that are read from JSON.
 */
public class BaseModel extends IBaseJsonModel<BaseModel> {
    public BaseModel() {
    }

    public BaseModel(String json) {
        super(json);
    }
}
