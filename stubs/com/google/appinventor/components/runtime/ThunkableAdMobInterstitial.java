/*
 * Plain stand-in for an ad service, which is not rebuilt here: it shows no ad and uses no network.
 */
package com.google.appinventor.components.runtime;

public class ThunkableAdMobInterstitial implements Component {
  public ThunkableAdMobInterstitial(Form container) {
  }
}
