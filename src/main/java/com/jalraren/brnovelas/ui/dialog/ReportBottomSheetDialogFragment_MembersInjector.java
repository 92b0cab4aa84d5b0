package com.jalraren.brnovelas.ui.dialog;

import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;

import javax.annotation.processing.Generated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportBottomSheetDialogFragment_MembersInjector implements MembersInjector<ReportBottomSheetDialogFragment> {
  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<DataUtils> dataUtilsProvider;

  public ReportBottomSheetDialogFragment_MembersInjector(Provider<UserUtils> userUtilsProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<DataUtils> dataUtilsProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.dataUtilsProvider = dataUtilsProvider;
  }

  public static MembersInjector<ReportBottomSheetDialogFragment> create(
      Provider<UserUtils> userUtilsProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<DataUtils> dataUtilsProvider) {
    return new ReportBottomSheetDialogFragment_MembersInjector(userUtilsProvider, userViewModelProvider, dataUtilsProvider);
  }

  public static MembersInjector<ReportBottomSheetDialogFragment> create(
      javax.inject.Provider<UserUtils> userUtilsProvider,
      javax.inject.Provider<UserViewModel> userViewModelProvider,
      javax.inject.Provider<DataUtils> dataUtilsProvider) {
    return new ReportBottomSheetDialogFragment_MembersInjector(Providers.asDaggerProvider(userUtilsProvider), Providers.asDaggerProvider(userViewModelProvider), Providers.asDaggerProvider(dataUtilsProvider));
  }

  @Override
  public void injectMembers(ReportBottomSheetDialogFragment instance) {
    injectUserUtils(instance, userUtilsProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectDataUtils(instance, dataUtilsProvider.get());
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.dialog.ReportBottomSheetDialogFragment.userUtils")
  public static void injectUserUtils(ReportBottomSheetDialogFragment instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.dialog.ReportBottomSheetDialogFragment.userViewModel")
  public static void injectUserViewModel(ReportBottomSheetDialogFragment instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.jalraren.brnovelas.ui.dialog.ReportBottomSheetDialogFragment.dataUtils")
  public static void injectDataUtils(ReportBottomSheetDialogFragment instance,
      DataUtils dataUtils) {
    instance.dataUtils = dataUtils;
  }
}
