package com.solvator.componentchat.newim.model.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the view models that live as long as the application (see
 * WfcUIKit.getAppScopeViewModel). They must not hold a view or an activity context.
 */
abstract class AppScopeViewModel : ViewModel()
