/*
 * Serializable callable key holding a receiver, an owner class, a name and a signature. resolve
 * returns the key itself, and createCallable builds an owner object for the class.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReflectiveKey implements KotlinCallable, Serializable {

   public final Object receiver;
   /**
    * Transient, so serialization leaves it out.
    */
   public transient KotlinCallable resolved;
   public final boolean forceReflection;
   public final String signature;
   public final Class ownerClass;
   public final String name;

   public ReflectiveKey(Object scope, Class binding, String offset, String value, boolean authorization) {
      receiver = scope;
      ownerClass = binding;
      name = offset;
      signature = value;
      forceReflection = authorization;
   }

   public KotlinCallable resolve() {
      ReflectionSupport.factory.getClass();
      return this;
   }

   public final DeclarationOwner createCallable() {
      boolean alreadyBound = forceReflection;
      Class binding = ownerClass;
      // With forceReflection set, the class is wrapped in an OwnerReference; otherwise
      // ReflectionSupport builds the owner.
      if (alreadyBound) {
         ReflectionSupport.factory.getClass();
         return new OwnerReference(binding);
      }
      return ReflectionSupport.createKotlinClass(binding);
   }
}
