// Stand-in for the Chartboost SDK's error type.
package com.chartboost.sdk.Model;

public class CBError {
	/**
	 * Has no constants here, unlike the real SDK's error enum.
	 */
	public enum CBImpressionError {}
}
