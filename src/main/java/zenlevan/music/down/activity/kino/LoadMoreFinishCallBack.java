/*
 * Stops the load-more animation of an ActivityCollectionList's refresh layout, reaching it through
 * that activity's package-private binding field.
 */
package zenlevan.music.down.activity.kino;

import zenlevan.music.down.helpers.FinishCallBack;

class LoadMoreFinishCallBack implements FinishCallBack {
    final ActivityCollectionList activity;

    LoadMoreFinishCallBack(ActivityCollectionList activity) {
        this.activity = activity;
    }

    @Override
    public void finish() {
        activity.binding.filmPageRefresh.finishLoadMore();
    }
}
