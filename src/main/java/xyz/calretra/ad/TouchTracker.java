package xyz.calretra.ad;

import android.view.MotionEvent;
import android.view.View;

public class TouchTracker implements ViewRecorder {
    /**
     * A single record is reused for every touch, so each new touch overwrites the previous
     * coordinates.
     */
    public final ViewRecorder.ViewRecord touchState;

    public TouchTracker() {
        this.touchState = new ViewRecorder.ViewRecord();
    }

    @Override
    public void recordTouch(MotionEvent event) {
        // Only down and up are tracked. On down, setDown takes view-relative coordinates and
        // setDownRaw screen coordinates. On up, setUp takes view-relative and setUpRaw screen.
        // Other actions are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchState.markDown();
                touchState.setDown(event.getX(), event.getY());
                touchState.setDownRaw(event.getRawX(), event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                touchState.markUp();
                touchState.setUp(event.getX(), event.getY());
                touchState.setUpRaw(event.getRawX(), event.getRawY());
                break;
        }
    }

    @Override
    public void recordView(View v) {
        touchState.captureView(v);
    }

    @Override
    public ViewRecorder.ViewRecord newRecord() {
        return touchState;
    }
}
