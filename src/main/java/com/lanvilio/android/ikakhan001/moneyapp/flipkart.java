/*
 * Opening this screen leaves an empty vertical layout: Form's onCreate runs this $define, which
 * adds nothing.
 */
package com.lanvilio.android.ikakhan001.moneyapp;

import com.google.appinventor.components.runtime.Form;

/**
 * The "flipkart" screen, opened from services. The builder's source of this screen is not part of this
 * project, so it has no components.
 */
public class flipkart extends Form
{
  @Override
  public void $define() {
  }
}
