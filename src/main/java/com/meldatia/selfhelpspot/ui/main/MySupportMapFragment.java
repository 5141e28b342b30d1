package com.meldatia.selfhelpspot.ui.main;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * The map of the pick-up point screen.
 */
public class MySupportMapFragment extends SupportMapFragment {
}
