/*
 * When run, it asks HorizontalListView for a new layout pass; as a Runnable, the request can be
 * posted to run later.
 */
package tool.video.independencedayphotoframe;

class LayoutRequester implements Runnable {
    final HorizontalListView listView;

    LayoutRequester(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        this.listView.requestLayout();
    }
}
