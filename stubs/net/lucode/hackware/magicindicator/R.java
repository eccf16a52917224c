// Stand-in for MagicIndicator's R class (net.lucode.hackware.magicindicator): only id.scroll_view,
// the id of CommonNavigator's scroll view, which FeedSelector looks up. It takes the app's own
// id of that name, which the app's navigator layout also uses.
package net.lucode.hackware.magicindicator;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int scroll_view = com.solvator.basiclib.R.id.scroll_view;

        private id() {
        }
    }
}
