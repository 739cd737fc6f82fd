package zenlevan.music.down.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import zenlevan.music.down.R;

/**
 * Receives the taps on MusicService's notification buttons (the button's view id is the intent's
 * data) and passes them on to the service as its ACTION broadcast.
 */
public class JalMusicWidget extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = Integer.parseInt(intent.getData().toString());
        int action;
        if (id == R.id.iv_prev) {
            action = MusicService.ACTION_PRE;
        } else if (id == R.id.iv_play) {
            action = MusicService.ACTION_PLAY_PAUSE;
        } else if (id == R.id.iv_next) {
            action = MusicService.ACTION_NEXT;
        } else if (id == R.id.iv_close) {
            action = MusicService.ACTION_CLOSE;
        } else {
            return;
        }
        Intent control = new Intent(MusicService.ACTION);
        control.putExtra(MusicService.KEY_USR_ACTION, action);
        context.sendBroadcast(control);
    }
}
