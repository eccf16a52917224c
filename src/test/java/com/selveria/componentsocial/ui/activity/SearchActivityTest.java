/*
 * Tests the search screen with Robolectric. Each test gets a new SearchActivity, submits queries
 * through the keyboard's search action and polls what is drawn. results() reads only the visible
 * SearchResultFragment's list, while screen() reads every text in the window. searchCalls() counts
 * article list requests in StubServer's shared log, which is why tests compare against a count
 * taken beforehand.
 */
package com.selveria.componentsocial.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.base.FragmentHost;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial.ui.fragment.search.SearchResultFragment;
import com.solvator.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity search;

    /**
     * Runs before every test, so no test sees another test's activity or typed text.
     */
    @Before
    public void open() {
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @Test
    public void searchShowsTheArticlesFound() {
        searchFor("gold demand");
        // the results list, not the recommendations beside it, lists the articles on the query and no others
        assertTrue(FragmentHost.waitFor(() -> results().stream().anyMatch(t -> t.endsWith("markets watch gold demand"))));
        // Every row mentioning "markets watch" must belong to this query. The list's text is the
        // failure message.
        assertTrue(results().toString(), results().stream().filter(t -> t.contains("markets watch"))
                .allMatch(t -> t.endsWith("markets watch gold demand")));
    }

    @Test
    public void aSearchWithNoMatchSaysSoAboveTheRecommendedArticles() {
        // A query chosen so that nothing matches.
        searchFor("zqxw");
        List<String> page = List.of(search.getString(R.string.social_no_data_display), search.getString(R.string.social_recommended));
        assertTrue(FragmentHost.waitFor(() -> screen().containsAll(page) && screen().stream().anyMatch(t -> t.contains("markets watch"))));
        // Both cases give an empty result: no visible results fragment, or a visible one with an
        // empty list.
        assertTrue(results().isEmpty());
    }

    @Test
    public void emptySearchIsRefusedAndRecentSearchesComeNewestFirst() {
        // The log is shared, so this count is compared with its value before this test's searches.
        long before = searchCalls();
        searchFor("   ");
        // The condition is never true, so waitFor runs out its full wait, giving any request time
        // to arrive. Its result is ignored.
        FragmentHost.waitFor(() -> false);
        // An unchanged count shows that a query of only spaces sent no request.
        assertEquals(before, searchCalls());

        searchFor("payrolls");
        assertTrue(FragmentHost.waitFor(() -> searchCalls() == before + 1));
        searchFor("gold");
        assertTrue(FragmentHost.waitFor(() -> searchCalls() == before + 2));
        ((EditText) search.findViewById(R.id.etSearch)).setText("");
        // Clearing the box brings up the recent searches. The wait's result is not checked; the
        // assertion below is.
        FragmentHost.waitFor(() -> screen().contains("payrolls"));
        List<String> shown = screen();
        // Both entries must be shown, and "gold", searched last, must come before "payrolls". A
        // missing entry gives indexOf -1, which fails one of the two checks.
        assertTrue(shown.toString(), shown.indexOf("gold") >= 0 && shown.indexOf("gold") < shown.indexOf("payrolls"));
    }

    @Test
    public void aNewSearchAfterTheLiveTabListsItsResultsInOneColumn() {
        searchFor("gold demand");
        // Matching on the title plus a space finds the tab whose text continues after its title.
        String live = search.getString(R.string.social_tab_live) + " ";
        // tab() returns null until a results fragment is visible, so polling it cannot throw.
        assertTrue(FragmentHost.waitFor(() -> tab(live) != null));
        ((View) tab(live).getParent()).performClick();
        // the live tab shows its results in two columns
        assertTrue(FragmentHost.waitFor(() -> resultList().getLayoutManager() instanceof GridLayoutManager));

        searchFor("payrolls");
        assertTrue(FragmentHost.waitFor(() -> results().stream().anyMatch(t -> t.endsWith("markets watch payrolls"))));
        // The list for the new search no longer uses a grid.
        assertFalse(resultList().getLayoutManager() instanceof GridLayoutManager);
    }

    private void searchFor(String text) {
        // the keyboard's search key (the button beside the box ignores a second tap within its throttle)
        EditText box = search.findViewById(R.id.etSearch);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The results fragment's tab whose title starts with prefix, or null. */
    private TextView tab(String prefix) {
        // Null until a visible SearchResultFragment exists.
        Fragment shown = resultsFragment();
        if (shown == null) return null;
        return FragmentHost.views(shown.getView().findViewById(R.id.view_feed_selector)).stream()
                .filter(v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix))
                .map(v -> (TextView) v).findFirst().orElse(null);
    }

    private RecyclerView resultList() {
        // Assumes a results fragment is visible; it is only called after one has appeared.
        return resultsFragment().getView().findViewById(R.id.recycler_view);
    }

    private Fragment resultsFragment() {
        return search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResultFragment && f.isVisible()).findFirst().orElse(null);
    }

    private List<String> screen() {
        return FragmentHost.texts(search.getWindow().getDecorView());
    }

    private List<String> results() {
        Fragment shown = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResultFragment && f.isVisible()).findFirst().orElse(null);
        return shown == null ? List.of() : FragmentHost.texts(shown.getView().findViewById(R.id.recycler_view));
    }

    private static long searchCalls() {
        // Counts every logged request whose line contains the article list path.
        return StubServer.log().stream().filter(l -> l.contains("/article/list/static")).count();
    }
}
