/*
 * The balance LiveData starts empty, and the getter returns the mutable instance itself, so every
 * holder can both observe and set it.
 */
package com.solvator.basiclib.net.model.newmodel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * App-wide user state the screens observe: the wallet balance in USD.
 */
public class MaxcoUserViewModel extends ViewModel {

    private final MutableLiveData<Double> walletBalance = new MutableLiveData<>();

    public MutableLiveData<Double> getWalletBalance() {
        return walletBalance;
    }
}
