package com.meldatia.selfhelpspot.base;

/**
 * A plain fragment of the template screens, with the same life cycle as BaseFragment.
 */
public abstract class BaseFFragment extends BaseFragment {
}
