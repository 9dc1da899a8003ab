package expo.modules;

import java.util.Arrays;
import java.util.List;

import expo.modules.core.interfaces.Package;
import expo.modules.kotlin.ModulesProvider;
import expo.modules.kotlin.modules.Module;

/**
 * Automatically generated file. DO NOT MODIFY
 *
 * The Expo packages and modules linked into the app.
 */
public class ExpoModulesPackageList implements ModulesProvider {
  @Override
  public List<Package> getPackageList() {
    return Arrays.<Package>asList(
      new expo.modules.taskManager.TaskManagerPackage()
    );
  }

  @Override
  public List<Class<? extends Module>> getModulesList() {
    return Arrays.<Class<? extends Module>>asList(
      expo.modules.appfunctions.ExpoAppFunctionsModule.class
    );
  }
}
