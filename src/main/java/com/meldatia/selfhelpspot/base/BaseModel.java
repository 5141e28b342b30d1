package com.meldatia.selfhelpspot.base;

/**
 * Marker for each contract's model.
 */
public interface BaseModel {
}
