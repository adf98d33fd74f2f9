/*
 * Builds a ModelImpl from the four values in a ModelParams, passed in field order.
 */
package unnamed;

public final class ModelFactoryImpl implements Model.ModelFactory {
  
        @Override
    public Model create(Model.ModelParams params ) {
          return new ModelImpl( params.first, params.second,params.third,params.fourth);
    }
}
