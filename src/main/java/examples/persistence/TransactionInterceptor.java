/*
 * HK2 interception service that wraps each method of a @Transactional-annotated class in a
 * resource-local transaction on the shared EntityManager. HK2 asks getDescriptorFilter which
 * services to consider, then calls getMethodInterceptors per method, and the selected methods run
 * through invoke.
 */
package examples.persistence;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.aopalliance.intercept.ConstructorInterceptor;
import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.glassfish.hk2.api.Filter;
import org.glassfish.hk2.api.InterceptionService;
import org.glassfish.hk2.utilities.BuilderHelper;
import org.jvnet.hk2.annotations.Service;

@Service
public class TransactionInterceptor implements InterceptionService, MethodInterceptor {
    @Inject
    private EntityManager entityManager;

    /**
     * Every descriptor is offered, and the class-level annotation check below does the selecting.
     */
    public Filter getDescriptorFilter() {
        return BuilderHelper.allFilter();
    }

    public List<MethodInterceptor> getMethodInterceptors(Method method) {
        // Only class-level @Transactional counts, and a null list leaves the method unintercepted.
        return method.getDeclaringClass().isAnnotationPresent(Transactional.class) ? Arrays.asList(this) : null;
    }

    public List<ConstructorInterceptor> getConstructorInterceptors(Constructor<?> constructor) {
        return null;
    }

    /**
     * The transaction commits only if the call returns normally; any throwable rolls it back and
     * is rethrown.
     */
    public Object invoke(MethodInvocation invocation) throws Throwable {
        entityManager.getTransaction().begin();
        try {
            Object result = invocation.proceed();
            entityManager.getTransaction().commit();
            return result;
        } catch (Throwable e) {
            entityManager.getTransaction().rollback();
            throw e;
        }
    }
}
