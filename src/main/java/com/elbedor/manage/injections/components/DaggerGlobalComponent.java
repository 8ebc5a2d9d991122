/*
 * Builds the application-wide object graph. A Builder collects four modules, the private
 * constructor runs initialize to wire one provider per binding, and the accessor and inject
 * methods hand out objects from those providers. Every provider field is wrapped by DoubleCheck,
 * so each binding is created on its first get() and that same instance is returned for the life of
 * this component. Providers keep references to the providers they depend on, so initialize must
 * create each dependency before anything that consumes it.
 */
package com.elbedor.manage.injections.components;

import android.app.Application;
import android.content.Context;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.LifeApplication_MembersInjector;
import com.elbedor.manage.data.datasource.CacheDataSource;
import com.elbedor.manage.data.datasource.DBDataSource;
import com.elbedor.manage.data.datasource.DataSourceFactory;
import com.elbedor.manage.data.datasource.DataSourceFactory_Factory;
import com.elbedor.manage.data.datasource.RestDataSource;
import com.elbedor.manage.data.injections.NetworkModule;
import com.elbedor.manage.data.injections.NetworkModule_ProvideOkHttpClientFactory;
import com.elbedor.manage.data.repository.DataRepository;
import com.elbedor.manage.data.repository.DataRepository_Factory;
import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.injections.modules.GlobalModule;
import com.elbedor.manage.injections.modules.GlobalModule_ProvideCacheDataSourceFactory;
import com.elbedor.manage.injections.modules.GlobalModule_ProvideDBDataSourceFactory;
import com.elbedor.manage.injections.modules.GlobalModule_ProvideDataRepositoryFactory;
import com.elbedor.manage.injections.modules.GlobalModule_ProvideNavigatorFactory;
import com.elbedor.manage.injections.modules.GlobalModule_ProvideOSSUploadFileHelperFactory;
import com.elbedor.manage.injections.modules.GlobalModule_ProvideRestDataSourceFactory;
import com.elbedor.manage.injections.modules.InstrumentationModule;
import com.elbedor.manage.injections.modules.InstrumentationModule_ProvidesInstrumentationFactory;
import com.elbedor.manage.injections.modules.InstrumentationModule_ProvidesJpushInstrumentationFactory;
import com.elbedor.manage.injections.modules.InstrumentationModule_ProvidesUmengShareInstrumentationFactory;
import com.elbedor.manage.instrumentation.JpushInstrumentation;
import com.elbedor.manage.instrumentation.UmengShareInstrumentation;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;
import com.xitaiinfo.commons.OSSFileHelper;
import com.xitaiinfo.library.injections.ApplicationModule;
import com.xitaiinfo.library.injections.ApplicationModule_ProvideApplicationContextFactory;
import com.xitaiinfo.library.injections.ApplicationModule_ProvidesApplicationFactory;
import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerGlobalComponent implements GlobalComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Application> providesApplicationProvider;

  /**
   * Exposed as the Repository interface; it wraps dataRepositoryProvider through GlobalModule, so
   * the concrete DataRepository and the Repository handed out are tied to the same cached chain.
   */
  private Provider<Repository> provideDataRepositoryProvider;

  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Fills BaseActivity's injected members from provideNavigatorProvider, so every injected
   * activity receives the same Navigator that navigator() returns.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<JpushInstrumentation> providesJpushInstrumentationProvider;

  private Provider<UmengShareInstrumentation> providesUmengShareInstrumentationProvider;

  private Provider<ApplicationInstrumentation> providesInstrumentationProvider;

  /**
   * Fills LifeApplication's members from providesInstrumentationProvider, giving the application
   * the combined instrumentation object.
   */
  private MembersInjector<LifeApplication> lifeApplicationMembersInjector;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RestDataSource> provideRestDataSourceProvider;

  private Provider<DBDataSource> provideDBDataSourceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<DataSourceFactory> dataSourceFactoryProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<OSSFileHelper> provideOSSUploadFileHelperProvider;

  /**
   * Only Builder.build calls this, after filling in default modules, so initialize can read the
   * builder's module fields without null checks.
   */
  private DaggerGlobalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they stand when it is created. For example,
   * providesInstrumentationProvider at step 118 needs the jpush provider (108) and the Umeng
   * provider (113), and both of those need the application context provider (94). If a line moved
   * above its dependency, the factory would be handed a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    this.providesApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesApplicationFactory.create(builder.applicationModule));

    this.provideNavigatorProvider =
        DoubleCheck.provider(GlobalModule_ProvideNavigatorFactory.create(builder.globalModule));

    // Shares the cached navigator provider rather than building a new one, so activities and
    // callers of navigator() see one Navigator.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideNavigatorProvider);

    this.providesJpushInstrumentationProvider =
        DoubleCheck.provider(
            InstrumentationModule_ProvidesJpushInstrumentationFactory.create(
                builder.instrumentationModule, provideApplicationContextProvider));

    this.providesUmengShareInstrumentationProvider =
        DoubleCheck.provider(
            InstrumentationModule_ProvidesUmengShareInstrumentationFactory.create(
                builder.instrumentationModule, provideApplicationContextProvider));

    this.providesInstrumentationProvider =
        DoubleCheck.provider(
            InstrumentationModule_ProvidesInstrumentationFactory.create(
                builder.instrumentationModule,
                providesJpushInstrumentationProvider,
                providesUmengShareInstrumentationProvider));

    // Built after the three instrumentation providers it depends on; LifeApplication gets the
    // ApplicationInstrumentation assembled from the cached jpush and Umeng instances.
    this.lifeApplicationMembersInjector =
        LifeApplication_MembersInjector.create(providesInstrumentationProvider);

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));

    // Takes the application context and the cached OkHttpClient, so the REST data source and
    // okHttpClient() use one client instance.
    this.provideRestDataSourceProvider =
        DoubleCheck.provider(
            GlobalModule_ProvideRestDataSourceFactory.create(
                builder.globalModule, provideApplicationContextProvider, provideOkHttpClientProvider));

    this.provideDBDataSourceProvider =
        DoubleCheck.provider(GlobalModule_ProvideDBDataSourceFactory.create(builder.globalModule));

    this.provideCacheDataSourceProvider =
        DoubleCheck.provider(GlobalModule_ProvideCacheDataSourceFactory.create(builder.globalModule));

    // Combines the context with the REST, database and cache data sources; all four are cached, so
    // the factory is always built from the same instances the accessors return.
    this.dataSourceFactoryProvider =
        DoubleCheck.provider(
            DataSourceFactory_Factory.create(
                provideApplicationContextProvider,
                provideRestDataSourceProvider,
                provideDBDataSourceProvider,
                provideCacheDataSourceProvider));

    // First step of the repository chain: the concrete DataRepository is built from the context
    // and the cached DataSourceFactory.
    this.dataRepositoryProvider =
        DoubleCheck.provider(
            DataRepository_Factory.create(
                provideApplicationContextProvider, dataSourceFactoryProvider));

    // Second step: GlobalModule receives the cached DataRepository and returns it as a Repository,
    // and that result is cached again, so dataRepository() returns one object across calls.
    this.provideDataRepositoryProvider =
        DoubleCheck.provider(
            GlobalModule_ProvideDataRepositoryFactory.create(
                builder.globalModule, dataRepositoryProvider));

    this.provideOSSUploadFileHelperProvider =
        DoubleCheck.provider(
            GlobalModule_ProvideOSSUploadFileHelperFactory.create(
                builder.globalModule, provideApplicationContextProvider));
  }

  @Override
  public Context applicationContext() {
    // Each accessor calls get() on a cached provider. The first call builds the object, and every
    // later call returns that same instance.
    return provideApplicationContextProvider.get();
  }

  @Override
  public Application myApplication() {
    return providesApplicationProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Assigns the activity's injected fields. Calling it again on the same activity assigns them
    // again from the same cached providers.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(LifeApplication lifeApplication) {
    // Same pattern for the application object; the instrumentation chain is built on the first
    // injection if no accessor asked for it earlier.
    lifeApplicationMembersInjector.injectMembers(lifeApplication);
  }

  @Override
  public Repository dataRepository() {
    return provideDataRepositoryProvider.get();
  }

  @Override
  public Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  @Override
  public ApplicationInstrumentation applicationInstrumentation() {
    return providesInstrumentationProvider.get();
  }

  @Override
  public JpushInstrumentation jpushInstrumentation() {
    return providesJpushInstrumentationProvider.get();
  }

  @Override
  public UmengShareInstrumentation umengShareInstrumentation() {
    return providesUmengShareInstrumentationProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public RestDataSource restDataSource() {
    return provideRestDataSourceProvider.get();
  }

  @Override
  public DBDataSource dBDataSource() {
    return provideDBDataSourceProvider.get();
  }

  @Override
  public CacheDataSource cacheDataSource() {
    return provideCacheDataSourceProvider.get();
  }

  @Override
  public OSSFileHelper oSSUploadFileHelper() {
    return provideOSSUploadFileHelperProvider.get();
  }

  /**
   * Collects the modules. Each setter rejects null through Preconditions.checkNotNull, which
   * throws a NullPointerException, and returns this for chaining.
   */
  public static final class Builder {
    private GlobalModule globalModule;

    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private InstrumentationModule instrumentationModule;

    private Builder() {}

    /**
     * ApplicationModule is the only required module, because the context and Application bindings
     * come from it. The other three default to freshly constructed modules when they were not set,
     * so a minimal build is builder().applicationModule(m).build().
     */
    public GlobalComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (globalModule == null) {
        this.globalModule = new GlobalModule();
      }
      if (instrumentationModule == null) {
        this.instrumentationModule = new InstrumentationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerGlobalComponent(this);
    }

    public Builder globalModule(GlobalModule globalModule) {
      this.globalModule = Preconditions.checkNotNull(globalModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder instrumentationModule(InstrumentationModule instrumentationModule) {
      this.instrumentationModule = Preconditions.checkNotNull(instrumentationModule);
      return this;
    }
  }
}
