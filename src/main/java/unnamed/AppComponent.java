/*
 * Builds an object graph from a context: initialize creates one provider per dependency and feeds
 * earlier providers into the factories of later ones. The two accessor methods then hand out the
 * backend and uploader objects from that graph. The nested builder collects the context and calls
 * the constructor, which runs initialize once. Some providers are wrapped with
 * ScopedProvider.create, while the rest come straight from their factories.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent extends ComponentBase {
  public Provider2<Executor> executorProvider;

  public Provider2<Context> contextProvider;

  public Provider2 databaseProvider;

  public Provider2 storageProvider;

  public Provider2 retrofitProvider;

  public Provider2<UploaderService> uploaderProvider;

  public Provider2<ConfigProvider> clockProvider;

  public Provider2<MessageFactory> requestProvider;

  public Provider2<CacheProvider> cacheProvider;

  public Provider2<SyncProvider> syncProvider;

  public Provider2<EventProvider> eventProvider;

  public Provider2<BackendService> backendProvider;

  public AppComponent(Context context) {

    // All provider fields stay null until this returns, so both accessors rely on the constructor
    // having run it.
    initialize(context);

  }

  public static ComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Assignment order matters: each factory receives the current value of the provider fields it
   * takes, so a field must be set before any later line passes it. For example, moving the
   * storageProvider line below cacheProvider would hand CacheFactory_Factory a null.
   */
  public final void initialize(final Context contextParam) {
    this.executorProvider =
        ScopedProvider.create(ExecutorModule_ProvideExecutorFactory.create());
    this.contextProvider =
        ContextModule_CreateFactory.create(contextParam);
    this.databaseProvider =
        DatabaseModule_CreateFactory.create(contextProvider, SchedulerModule_ProvideSchedulerFactory.create(), ClockModule_ProvideClockFactory.create());
    this.storageProvider =
        ScopedProvider.create(StorageFactory_Factory.create(contextProvider, databaseProvider));
    this.retrofitProvider =
        RetrofitFactory_Factory.create(contextProvider, NonNullStringProvider_Factory.create(), JsonModule_ProvideJsonFactory.create());
    this.uploaderProvider =
        ScopedProvider.create(UploaderFactory_Factory.create(SchedulerModule_ProvideSchedulerFactory.create(), ClockModule_ProvideClockFactory.create(), TokenModule_ProvideTokenFactory.create(), retrofitProvider));
    this.clockProvider =
        ClockProvider_Factory.create(SchedulerModule_ProvideSchedulerFactory.create());
    this.requestProvider =
        RequestFactory_Factory.create(contextProvider, uploaderProvider, clockProvider, ClockModule_ProvideClockFactory.create());
    // uploaderProvider fills two parameters here and also two in the sync and event factories, so
    // one uploader provider serves several roles.
    this.cacheProvider =
        CacheFactory_Factory.create(executorProvider, storageProvider, requestProvider, uploaderProvider, uploaderProvider);
    this.syncProvider =
        SyncFactory_Factory.create(contextProvider, storageProvider, uploaderProvider, requestProvider, executorProvider, uploaderProvider, SchedulerModule_ProvideSchedulerFactory.create());
    this.eventProvider =
        EventFactory_Factory.create(executorProvider, uploaderProvider, requestProvider, uploaderProvider);
    this.backendProvider =
        ScopedProvider.create(BackendFactory_Factory.create(SchedulerModule_ProvideSchedulerFactory.create(), ClockModule_ProvideClockFactory.create(), cacheProvider, syncProvider, eventProvider));
  }

  @Override
  public BackendService backendService() {
    return backendProvider.get();
  }

  @Override
  public ComponentContext componentContext() {
    // Returns the uploader provider's object, which this method serves under the ComponentContext
    // type.
    return uploaderProvider.get();
  }

  public static final class AppComponentBuilder implements ComponentBuilder {
    public Context context;

    public AppComponentBuilder() {}

    @Override
    public AppComponentBuilder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ComponentBase build() {
      // Checks with checkBuilderRequirement that setContext has supplied a context before the
      // component is built.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new AppComponent(context);
    }
  }
}
