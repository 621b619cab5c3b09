/*
 * Static entry for building the tab bar item factory. It forwards a TabBarItemModule instance and
 * sixteen providers unchanged to provideTabBarItemFactory. It returns the result only if it is
 * non-null. The class holds no state and cannot be instantiated, so this one static call is its
 * whole use.
 */
package di;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import dk.velrotor.news_modules.NewsModulesModule;
import tabbar.EighthTabBarItem;
import tabbar.EleventhTabBarItem;
import tabbar.FifteenthTabBarItem;
import tabbar.FifthTabBarItem;
import tabbar.FirstTabBarItem;
import tabbar.FourteenthTabBarItem;
import tabbar.FourthTabBarItem;
import tabbar.NinthTabBarItem;
import tabbar.SecondTabBarItem;
import tabbar.SeventhTabBarItem;
import tabbar.SixteenthTabBarItem;
import tabbar.SixthTabBarItem;
import tabbar.TenthTabBarItem;
import tabbar.ThirteenthTabBarItem;
import tabbar.TwelfthTabBarItem;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** The graph calls its static provide method. */
public final class TabBarItemModule_ProvideTabBarItemFactoryFactory {
  /**
   * The private constructor stops instantiation; the class exists only as a holder for the static
   * method.
   */
  private TabBarItemModule_ProvideTabBarItemFactoryFactory() {}

  /**
   * The module instance comes first, followed by the same sixteen providers as the module method,
   * in the same order. A provider that is out of place here reaches the wrong slot of the factory.
   */
  public static TabBarItemFactory provideTabBarItemFactory(TabBarItemModule module,
      Provider<FirstTabBarItem> firstTabBarItemProvider,
      Provider<SecondTabBarItem> secondTabBarItemProvider,
      Provider<NewsModulesModule> newsModulesProvider,
      Provider<FourthTabBarItem> fourthTabBarItemProvider,
      Provider<FifthTabBarItem> fifthTabBarItemProvider,
      Provider<SixthTabBarItem> sixthTabBarItemProvider,
      Provider<SeventhTabBarItem> seventhTabBarItemProvider,
      Provider<EighthTabBarItem> eighthTabBarItemProvider,
      Provider<NinthTabBarItem> ninthTabBarItemProvider,
      Provider<TenthTabBarItem> tenthTabBarItemProvider,
      Provider<EleventhTabBarItem> eleventhTabBarItemProvider,
      Provider<TwelfthTabBarItem> twelfthTabBarItemProvider,
      Provider<ThirteenthTabBarItem> thirteenthTabBarItemProvider,
      Provider<FourteenthTabBarItem> fourteenthTabBarItemProvider,
      Provider<FifteenthTabBarItem> fifteenthTabBarItemProvider,
      Provider<SixteenthTabBarItem> sixteenthTabBarItemProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a caller of this method never
    // receives a null factory.
    return Preconditions.checkNotNullFromProvides(module.provideTabBarItemFactory(firstTabBarItemProvider, secondTabBarItemProvider, newsModulesProvider, fourthTabBarItemProvider, fifthTabBarItemProvider, sixthTabBarItemProvider, seventhTabBarItemProvider, eighthTabBarItemProvider, ninthTabBarItemProvider, tenthTabBarItemProvider, eleventhTabBarItemProvider, twelfthTabBarItemProvider, thirteenthTabBarItemProvider, fourteenthTabBarItemProvider, fifteenthTabBarItemProvider, sixteenthTabBarItemProvider));
  }
}
