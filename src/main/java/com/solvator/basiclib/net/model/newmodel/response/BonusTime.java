package com.solvator.basiclib.net.model.newmodel.response;

/**
 * Welcome bonus period of the home top info; no caller reads its fields.
 */
public class BonusTime {
}
