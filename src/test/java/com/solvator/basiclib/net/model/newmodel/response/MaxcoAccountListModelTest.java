package com.solvator.basiclib.net.model.newmodel.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account switch reads the server's account list and hands accounts between screens as Parcelables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaxcoAccountListModelTest {

    private static final String ACCOUNT = "{\"account\":\"80012\",\"accountIndex\":3,\"status\":2,\"isDefault\":true,"
            + "\"leverage\":200,\"tradeCurrency\":\"USD\",\"timeZone\":8,"
            + "\"accountType\":{\"code\":\"STD\",\"name\":\"Standard\",\"spread\":1.5,\"minFunding\":50},"
            + "\"server\":{\"isDemo\":true,\"id\":7,\"name\":\"demo-1\"},"
            + "\"summary\":{\"equity\":1020.5,\"balance\":1000,\"lastTradeTime\":1700000000000}}";

    @Test
    public void accountFromTheServerSurvivesTheParcelAndKeepsItsExpiry() {
        MaxcoAccountListModel account = new Gson().fromJson(ACCOUNT, MaxcoAccountListModel.class);

        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MaxcoAccountListModel back = MaxcoAccountListModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("80012", back.getAccount());
        assertEquals(3, back.getAccountIndex());
        assertTrue(back.isExpired());
        assertTrue(back.getIsDefault());
        assertEquals(200, back.getLeverage(), 0);
        assertEquals("USD", back.getTradeCurrency());
        assertEquals(8, back.getTimeZone());
        assertEquals("Standard", back.getAccountType().getName());
        assertEquals(1.5, back.getAccountType().getSpread(), 0);
        assertEquals(50, back.getAccountType().getMinFunding(), 0);
        assertTrue(back.getServer().getIsDemo());
        assertEquals("demo-1", back.getServer().getName());
        assertEquals(1020.5, back.getSummary().getEquity(), 0);
        assertEquals(1700000000000L, back.getSummary().getLastTradeTime());
    }

    @Test
    public void onlyStatusTwoIsExpired() {
        Gson gson = new Gson();
        assertFalse(gson.fromJson("{\"account\":\"1\"}", MaxcoAccountListModel.class).isExpired());
        assertFalse(gson.fromJson("{\"account\":\"1\",\"status\":1}", MaxcoAccountListModel.class).isExpired());
        assertTrue(gson.fromJson("{\"account\":\"1\",\"status\":2}", MaxcoAccountListModel.class).isExpired());
    }
}
