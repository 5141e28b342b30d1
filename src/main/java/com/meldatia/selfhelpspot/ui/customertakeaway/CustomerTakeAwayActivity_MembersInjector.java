/*
 * Dagger members injector for CustomerTakeAwayActivity: on each injectMembers call it gives the
 * activity's mPresenter field a presenter taken from the provider passed in.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTakeAwayActivity_MembersInjector implements MembersInjector<CustomerTakeAwayActivity> {
    private final Provider<CustomerTakeAwayPresenter> mPresenterProvider;

    public CustomerTakeAwayActivity_MembersInjector(Provider<CustomerTakeAwayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CustomerTakeAwayActivity> create(Provider<CustomerTakeAwayPresenter> mPresenterProvider) {
        return new CustomerTakeAwayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CustomerTakeAwayActivity instance) {
        // A null target is rejected at once instead of failing later on field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the field directly, so mPresenter must be reachable from this package.
        instance.mPresenter = mPresenterProvider.get();
    }
}
