package de.callafen.areader;

import com.velrotor.reader.DebugSettingsActivity_GeneratedInjector;
import com.velrotor.reader.DynamicActivity_GeneratedInjector;
import com.velrotor.reader.ImageGalleryActivity_GeneratedInjector;
import com.velrotor.reader.SplashScreenActivity_GeneratedInjector;
import com.velrotor.reader.SpreadActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity_GeneratedInjector;
import com.velrotor.reader.base.BaseKtActivity_GeneratedInjector;
import com.velrotor.reader.onboarding.local.OnboardingActivity_GeneratedInjector;
import com.velrotor.reader.onboarding.url.OnboardingUrl_GeneratedInjector;
import com.velrotor.reader.ui.ArticlesActivity_GeneratedInjector;
import com.velrotor.reader.ui.LoginBuyActivity_GeneratedInjector;
import com.velrotor.reader.ui.PagesOverviewActivity_GeneratedInjector;
import com.velrotor.reader.ui.SectionsOverviewActivity_GeneratedInjector;
import com.velrotor.reader.ui.WebActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dk.velrotor.news_modules.UniverseActivity_GeneratedInjector;

/** Component of one activity. */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, SpreadActivity_GeneratedInjector,
    BaseKtActivity_GeneratedInjector, PagesOverviewActivity_GeneratedInjector,
    OnboardingUrl_GeneratedInjector, AudioQueueActivity_GeneratedInjector,
    WebActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector,
    OnboardingActivity_GeneratedInjector, PodcastOverviewActivity_GeneratedInjector,
    SectionsOverviewActivity_GeneratedInjector, ImageGalleryActivity_GeneratedInjector,
    DynamicActivity_GeneratedInjector, DebugSettingsActivity_GeneratedInjector,
    UniverseActivity_GeneratedInjector, LoginBuyActivity_GeneratedInjector, ArticlesActivity_GeneratedInjector {
}
