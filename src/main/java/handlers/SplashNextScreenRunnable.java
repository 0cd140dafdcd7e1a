package handlers;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;

/**
 * A delayed step posted by a screen. Action 1 is the splash's offline wait: when it runs out the
 * splash goes on to the next screen.
 */
public final class SplashNextScreenRunnable implements Runnable {
    public final int action;
    public final Object target;

    public SplashNextScreenRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        if (action == 1) {
            ((SplashSpeedoMeter) target).navigateToNextScreen();
        }
    }
}
