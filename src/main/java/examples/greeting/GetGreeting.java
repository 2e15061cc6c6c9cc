/*
 * Looks up one greeting entity by its UUID primary key through the injected EntityManager, running
 * inside a transaction.
 */
package examples.greeting;

import examples.greeting.entity.GreetingEntity;

import java.util.Optional;
import java.util.UUID;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.jvnet.hk2.annotations.Service;

@Transactional
@Service
public class GetGreeting {
    private final EntityManager entityManager;

    @Inject
    GetGreeting(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    public Optional<GreetingEntity> getGreeting(UUID id) {
        // find returns null when no row has this id, so a missing greeting is returned as an empty
        // Optional instead.
        return Optional.ofNullable(entityManager.find(GreetingEntity.class, id));
    }
}
