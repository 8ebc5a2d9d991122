/*
 * Immutable holder of five Android resource ids, not resolved colours: the constructor stores them
 * and each getter returns one. Laevatein fills it with platform ids, and ViewResourceSpec sends
 * the five values through a Parcel.
 */
package com.elbedor.manage.ui.widgets.laevatein.internal.entity;

/**
 * The colour and background resources of the selected-view strip (count label and finish button)
 * that SelectedViewHelper applies.
 */
public class SelectedViewResources {

  private final int backgroundColorResource;
  private final int textColorCountResource;
  private final int textBackgroundCountResource;
  private final int textColorButtonResource;
  private final int textBackgroundButtonResource;

  /**
   * The argument order matches the order in which ViewResourceSpec's CREATOR reads the five ints,
   * so it must stay in step with writeToParcel.
   */
  public SelectedViewResources(int backgroundColorResource, int textColorCountResource,
      int textBackgroundCountResource, int textColorButtonResource, int textBackgroundButtonResource) {
    this.backgroundColorResource = backgroundColorResource;
    this.textColorCountResource = textColorCountResource;
    this.textBackgroundCountResource = textBackgroundCountResource;
    this.textColorButtonResource = textColorButtonResource;
    this.textBackgroundButtonResource = textBackgroundButtonResource;
  }

  public int getBackgroundColorResource() {
    return backgroundColorResource;
  }

  public int getTextColorCountResource() {
    return textColorCountResource;
  }

  public int getTextBackgroundCountResource() {
    return textBackgroundCountResource;
  }

  public int getTextColorButtonResource() {
    return textColorButtonResource;
  }

  public int getTextBackgroundButtonResource() {
    return textBackgroundButtonResource;
  }
}
