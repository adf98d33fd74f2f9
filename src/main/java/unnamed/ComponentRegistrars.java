/*
 * Turns title and qualifier pairs into component definitions that provide a SummaryItem.
 * createComponentDefinition wraps a ready-made item. createProviderComponent declares a required
 * Context and defers to createProvider, which takes that Context from the container and derives
 * the detail text with a StringResolver.
 */
package unnamed;

import android.content.Context;

public class ComponentRegistrars {

	public interface StringResolver<T> {
		String resolve(T value);
	}

	public static ComponentBuilder<?> createProviderComponent(String qualifier, StringResolver<Context> resolver) {
		return ComponentBuilder.builder(SummaryItem.class)
				.add(Dependency.required(Context.class))
				.factory(container -> createProvider(qualifier, resolver, container))
				.build();
	}

	public static ComponentBuilder<?> createComponentDefinition(String title, String qualifier) {
		SummaryItem item = SummaryItem.of(title, qualifier);
		return ComponentBuilder.of(item, SummaryItem.class);
	}

	public static SummaryItem createProvider(String title, StringResolver resolver, ComponentContainer componentContainer) {
		Context context = (Context) componentContainer.get(Context.class);
		String detailValue = resolver.resolve(context);
		return SummaryItem.of(title, detailValue);
	}


}
