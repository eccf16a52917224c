/*
 * Exercises the symbol trading page: its K-line chart, its sell and buy buttons, its analyst and
 * detail tabs, the instrument detail page, switching symbols, and a line drawn on the chart. open
 * starts the page on EURUSD and waits until the chart holds more than ten bars; orderScreenType
 * waits for the order screen a tap starts and returns the side it opens on. The drawn-line test
 * destroys the page and opens a new one, so the line it finds can only have been stored outside
 * the old activity.
 */
package com.solvator.componenttrade.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IFreeMarker;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.manager.socketio.NewAppSocket;
import com.solvator.basiclib.widget.chart.kchart.KIndexChart;
import com.solvator.basiclib.widget.chart.kchart.MaxcoChartOperateView;
import com.solvator.componenttrade.TradeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SymbolTradeActivityTest {

    /**
     * /trade/symbol_trade opens on a symbol and draws its K-line from the server's history bars (price markers
     * included); its sell and buy buttons open the order screen for that side.
     */
    @Test
    public void symbolPageDrawsKLine() {
        TradeTestSupport.login();
        NewAppSocket.Manager.Companion.getInstance().reconnect(true); // a fresh trade socket, as signing in opens
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymbolTradeActivity.class)
                .putExtra("selectSymbol", "EURUSD").putExtra("key", "15");
        SymbolTradeActivity activity = Robolectric.buildActivity(SymbolTradeActivity.class, intent).setup().get();
        // The page must not close itself right after start.
        assertFalse(activity.isFinishing());
        TradeTestSupport.waitFor(() -> {
            View chart = activity.findViewById(com.solvator.componenttrade.R.id.chart);
            // More than ten bars shows that history data arrived, not just an empty chart.
            return chart instanceof KIndexChart && ((KIndexChart) chart).getKLineDatas().size() > 10;
        });
        View page = activity.getWindow().getDecorView();
        // Drawing the whole page onto an off-screen bitmap runs the chart's drawing code, markers
        // included, so an exception there fails the test; createBitmap needs a laid-out page with
        // nonzero width and height.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));

        View sell = activity.findViewById(com.solvator.basiclib.R.id.sell_parent);
        View buy = activity.findViewById(com.solvator.basiclib.R.id.buy_parent);
        TradeTestSupport.waitFor(() -> sell.isEnabled() && buy.isEnabled());
        // A width above zero shows the button was laid out, and the upper-case label confirms it
        // is the sell button.
        assertTrue(sell.getWidth() > 0 && TradeTestSupport.shows(sell, activity.getString(com.solvator.basiclib.R.string.sell_upper_case)));
        assertTrue(buy.getWidth() > 0 && TradeTestSupport.shows(buy, activity.getString(com.solvator.basiclib.R.string.buy_upper_case)));
        // Sell is tapped first; orderScreenType consumes each started intent, so the second read
        // sees only the buy tap's intent.
        sell.performClick();
        assertEquals(1, orderScreenType(activity));
        buy.performClick();
        assertEquals(0, orderScreenType(activity));
    }

    /** Waits for the order screen that a tap starts; the side it opens on (0 buy, 1 sell). */
    private static int orderScreenType(SymbolTradeActivity activity) {
        // peekNextStartedActivity does not remove the intent, so polling with it leaves the intent
        // for getNextStartedActivity to consume below.
        TradeTestSupport.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent order = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SymbolOrderActivity.class.getName(), order.getComponent().getClassName());
        // -1 is returned when the extra is missing, and that value fails the caller's
        // assertEquals.
        return order.getIntExtra("type", -1);
    }

    /**
     * The symbol page's analyst tab lists the symbol's analyst views, its detail tab shows
     * the trade sessions and specifications, and /trade/symbol_instrument_detail shows the same
     * instrument details.
     */
    @Test
    public void detailTabsAndInstrumentPageShowTheSymbolsData() {
        TradeTestSupport.login();
        SymbolTradeActivity activity = open().get();
        ViewPager pager = activity.findViewById(com.solvator.componenttrade.R.id.viewpager);
        // The analyst text comes from the stub server's data for the symbol.
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(pager, "EURUSD: markets watch"));

        pager.setCurrentItem(1);
        // Page 1 is the detail tab, and its trade sessions appear only after it loads.
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(pager, "Daily 23:55-00:05"));
        assertTrue(TradeTestSupport.shows(pager, "Friday 23:59"));
        assertTrue(TradeTestSupport.shows(pager, "100000"));
        assertTrue(TradeTestSupport.shows(pager, "Wednesday"));

        // The router only starts the activity, so the test reads its intent and builds the
        // instrument page itself.
        ActivityRouterHelper.openSymbolInstrumentDetail(activity, "EURUSD");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SymbolInstrumentDetailActivity.class.getName(), started.getComponent().getClassName());
        SymbolInstrumentDetailActivity detail = Robolectric.buildActivity(SymbolInstrumentDetailActivity.class, started).setup().get();
        View page = detail.findViewById(android.R.id.content);
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(page, "Monday 00:00"));
        assertTrue(TradeTestSupport.shows(page, "0.01 lots"));
        assertTrue(TradeTestSupport.shows(page, "100:1"));

        // The user taps the symbol's name, picks GBPUSD from the list, and the header and the analyst tab follow.
        View name = activity.findViewById(com.solvator.componenttrade.R.id.ll_header_parent)
                .findViewById(com.solvator.componenttrade.R.id.tv_symbol_name);
        // Tapping the name opens a symbol list whose RecyclerView sits beside search_layout under
        // the same parent.
        name.performClick();
        View search = activity.findViewById(com.solvator.basiclib.R.id.search_layout);
        RecyclerView symbols = ((View) search.getParent()).findViewById(com.solvator.basiclib.R.id.recyclerView);
        TradeTestSupport.waitFor(() -> symbols.getChildCount() > 1);
        // Every bound row whose text contains GBPUSD is tapped, so the choice depends on rows that
        // are already laid out.
        for (int i = 0; i < symbols.getChildCount(); i++) {
            if (TradeTestSupport.shows(symbols.getChildAt(i), "GBPUSD")) symbols.getChildAt(i).performClick();
        }
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(name, "GBPUSD"));
        // Back on the analyst tab, the content must now be for GBPUSD.
        pager.setCurrentItem(0);
        TradeTestSupport.waitFor(() -> TradeTestSupport.shows(pager, "GBPUSD: markets watch"));
    }

    /** A line the user draws on the K-line chart is still there when the page is opened again. */
    @Test
    public void drawnLineIsKeptWhenThePageOpensAgain() {
        TradeTestSupport.login();
        ActivityController<SymbolTradeActivity> page = open();
        KIndexChart chart = page.get().findViewById(com.solvator.componenttrade.R.id.chart);
        CombinedChart main = chart.getkLineChart().getCombinedChart();
        // the drawing toolbar's line choice, then a tap where the line goes
        chart.onDrawLine(MaxcoChartOperateView.LineRes.HORIZONTAL_LINE);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the chart's centre, 50 ms apart, make one tap.
        main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, main.getWidth() / 2f, main.getHeight() / 2f, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, main.getWidth() / 2f, main.getHeight() / 2f, 0));
        assertEquals(1, main.getOtherMarkers().size());
        // The y of the line's left point is kept to compare with the reopened chart.
        float price = main.getOtherMarkers().get(0).getLeftPoint().y;
        // Full teardown ensures the reopened page cannot reuse this activity's objects.
        page.pause().stop().destroy();

        KIndexChart reopened = open().get().findViewById(com.solvator.componenttrade.R.id.chart);
        CombinedChart again = reopened.getkLineChart().getCombinedChart();
        TradeTestSupport.waitFor(() -> again.getOtherMarkers().size() == 1);
        IFreeMarker line = again.getOtherMarkers().get(0);
        assertEquals(IFreeMarker.FreeMarkerType.Horizontal, line.getType());
        // A delta of 0 requires the very same value, with no loss when the line is stored and read
        // back.
        assertEquals(price, line.getLeftPoint().y, 0f);
    }

    /**
     * Opens the page on EURUSD without the "key" extra, and returns only after the chart holds
     * more than ten bars.
     */
    private static ActivityController<SymbolTradeActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymbolTradeActivity.class).putExtra("selectSymbol", "EURUSD");
        ActivityController<SymbolTradeActivity> page = Robolectric.buildActivity(SymbolTradeActivity.class, intent).setup();
        TradeTestSupport.waitFor(() -> {
            View chart = page.get().findViewById(com.solvator.componenttrade.R.id.chart);
            return chart instanceof KIndexChart && ((KIndexChart) chart).getKLineDatas().size() > 10;
        });
        return page;
    }
}
