/*
 * Gives a DialogFragment its sp field. Each injectMembers call takes a value from the provider and
 * passes it to injectSp, a static writer that other code may also call to set the field directly.
 */
package com.bradeza.photos.tv.ui.fragment;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DialogFragment_MembersInjector implements MembersInjector<DialogFragment> {
  private final Provider<SpUtils> spProvider;

  public DialogFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<DialogFragment> create(Provider<SpUtils> spProvider) {
    return new DialogFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(DialogFragment instance) {
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.DialogFragment.sp")
  public static void injectSp(DialogFragment instance, SpUtils sp) {
    instance.sp = sp;
  }
}
