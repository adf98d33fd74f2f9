/*
 * Holds a context and two data sources, and on each create call passes them with the given model
 * class name to ConnectionConfig.create.
 */
package unnamed;

import android.content.Context;

public class ViewModelFactory3  {
	public final Context context;
	public final DataSource repository;
	public final DataSource cache;
	
	public ViewModelFactory3(Context context, DataSource repository, DataSource cache) {
		this.context = context;
		this.repository = repository;
		this.cache = cache;
	}
	
	
	public ConnectionConfig create(String modelClass) {
		return ConnectionConfig.create(context,repository,cache,modelClass);
	}
}
