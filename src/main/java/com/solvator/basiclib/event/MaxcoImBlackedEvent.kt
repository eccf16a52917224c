/*
 * Event carrying one mutable isBlacked flag, set at construction.
 */
package com.solvator.basiclib.event

class MaxcoImBlackedEvent(var isBlacked: Boolean)
