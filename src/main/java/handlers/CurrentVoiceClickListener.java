package handlers;

import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RouteDirectionActivty;

/** The origin field's microphone: the spoken words (request 100) fill the origin field. */
public final class CurrentVoiceClickListener implements View.OnClickListener {
    public final RouteDirectionActivty activity;

    public CurrentVoiceClickListener(RouteDirectionActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RouteDirectionActivty.startVoiceRecognition(activity, 100);
    }
}
