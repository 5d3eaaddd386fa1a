/*
 * Gives ContactsFragment its presenter: injectMembers takes a value from the Provider on each call
 * and assigns the package-private field. The static injectContactsPresenter lets a caller assign
 * the field directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsPresenter> contactsPresenterProvider;

  public ContactsFragment_MembersInjector(Provider<ContactsPresenter> contactsPresenterProvider) {
    this.contactsPresenterProvider = contactsPresenterProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsPresenter> contactsPresenterProvider) {
    return new ContactsFragment_MembersInjector(contactsPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Each call asks the provider again, so the provider's own scope decides whether the presenter
    // is shared.
    injectContactsPresenter(instance, contactsPresenterProvider.get());
  }

  public static void injectContactsPresenter(ContactsFragment instance,
      ContactsPresenter contactsPresenter) {
    instance.contactsPresenter = contactsPresenter;
  }
}
