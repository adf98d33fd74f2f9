package com.galnoren.docter;

/**
 * Ids of the layouts' binding variables, as the bindings' setVariable and notifyPropertyChanged
 * read them; 0 stands for every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 3;

  public static final int timesLeft = 40;

  public static final int viewModel = 14;
}
