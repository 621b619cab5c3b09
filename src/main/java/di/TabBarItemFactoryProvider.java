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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabBarItemFactoryProvider implements Factory<TabBarItemFactory> {
  private final TabBarItemModule module;
  private final Provider<FirstTabBarItem> firstTabBarItemProvider;
  private final Provider<SecondTabBarItem> secondTabBarItemProvider;
  private final Provider<NewsModulesModule> newsModulesProvider;
  private final Provider<FourthTabBarItem> fourthTabBarItemProvider;
  private final Provider<FifthTabBarItem> fifthTabBarItemProvider;
  private final Provider<SixthTabBarItem> sixthTabBarItemProvider;
  private final Provider<SeventhTabBarItem> seventhTabBarItemProvider;
  private final Provider<EighthTabBarItem> eighthTabBarItemProvider;
  private final Provider<NinthTabBarItem> ninthTabBarItemProvider;
  private final Provider<TenthTabBarItem> tenthTabBarItemProvider;
  private final Provider<EleventhTabBarItem> eleventhTabBarItemProvider;
  private final Provider<TwelfthTabBarItem> twelfthTabBarItemProvider;
  private final Provider<ThirteenthTabBarItem> thirteenthTabBarItemProvider;
  private final Provider<FourteenthTabBarItem> fourteenthTabBarItemProvider;
  private final Provider<FifteenthTabBarItem> fifteenthTabBarItemProvider;
  private final Provider<SixteenthTabBarItem> sixteenthTabBarItemProvider;

  public TabBarItemFactoryProvider(TabBarItemModule module,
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
    this.module = module;
    this.firstTabBarItemProvider = firstTabBarItemProvider;
    this.secondTabBarItemProvider = secondTabBarItemProvider;
    this.newsModulesProvider = newsModulesProvider;
    this.fourthTabBarItemProvider = fourthTabBarItemProvider;
    this.fifthTabBarItemProvider = fifthTabBarItemProvider;
    this.sixthTabBarItemProvider = sixthTabBarItemProvider;
    this.seventhTabBarItemProvider = seventhTabBarItemProvider;
    this.eighthTabBarItemProvider = eighthTabBarItemProvider;
    this.ninthTabBarItemProvider = ninthTabBarItemProvider;
    this.tenthTabBarItemProvider = tenthTabBarItemProvider;
    this.eleventhTabBarItemProvider = eleventhTabBarItemProvider;
    this.twelfthTabBarItemProvider = twelfthTabBarItemProvider;
    this.thirteenthTabBarItemProvider = thirteenthTabBarItemProvider;
    this.fourteenthTabBarItemProvider = fourteenthTabBarItemProvider;
    this.fifteenthTabBarItemProvider = fifteenthTabBarItemProvider;
    this.sixteenthTabBarItemProvider = sixteenthTabBarItemProvider;
  }

  @Override
  public TabBarItemFactory get() {
    return provideTabBarItemFactory(module, firstTabBarItemProvider, secondTabBarItemProvider, newsModulesProvider, fourthTabBarItemProvider, fifthTabBarItemProvider, sixthTabBarItemProvider, seventhTabBarItemProvider, eighthTabBarItemProvider, ninthTabBarItemProvider, tenthTabBarItemProvider, eleventhTabBarItemProvider, twelfthTabBarItemProvider, thirteenthTabBarItemProvider, fourteenthTabBarItemProvider, fifteenthTabBarItemProvider, sixteenthTabBarItemProvider);
  }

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
    return Preconditions.checkNotNullFromProvides(module.provideTabBarItemFactory(firstTabBarItemProvider, secondTabBarItemProvider, newsModulesProvider, fourthTabBarItemProvider, fifthTabBarItemProvider, sixthTabBarItemProvider, seventhTabBarItemProvider, eighthTabBarItemProvider, ninthTabBarItemProvider, tenthTabBarItemProvider, eleventhTabBarItemProvider, twelfthTabBarItemProvider, thirteenthTabBarItemProvider, fourteenthTabBarItemProvider, fifteenthTabBarItemProvider, sixteenthTabBarItemProvider));
  }
}
