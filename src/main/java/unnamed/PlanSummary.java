/*
 * AutoValue value type describing a plan: category, entries, count, name, status and start and end
 * times. Instances come only from builder(), which returns the generated
 * AutoValue_PlanSummary.Builder; its build() creates the object.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class PlanSummary {
	
	public abstract Category type();
	
	public abstract List<PlanEntry> entries();
	
	public abstract Integer count();
	
	public abstract String name();
	
	public abstract Status2 status();
	
	public abstract long startTime();
	
	public abstract long endTime();
	
	
	@AutoValue.Builder
	public static abstract class Builder {
		
		
		public abstract Builder setType(Category type);
		public abstract Builder setEntries(List<PlanEntry> entities);
		public abstract Builder setCount(Integer value);
		public abstract Builder setName(String name);
		public abstract Builder setStatus(Status2 status);
		public abstract Builder setStartTime(long startTime);
		public abstract Builder setEndTime(long endTime);
		
		/**
		 * Boxes the int into an Integer and forwards to setCount, returning the same builder for
		 * chaining.
		 */
		public Builder setCountFromInt(int value) {
			return setCount(value);
		}
		
		public Builder setNameFromString(String name) {
			return setName(name);
		}
		
		
		public abstract PlanSummary build();
	
	}
	
	public static Builder builder() {
		return new AutoValue_PlanSummary.Builder();
	}
	
	
	
}
