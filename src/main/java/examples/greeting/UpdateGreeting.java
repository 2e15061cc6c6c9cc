package examples.greeting;

import examples.greeting.entity.GreetingEntity;

import java.util.UUID;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.jvnet.hk2.annotations.Service;

@Transactional
@Service
public class UpdateGreeting {
    private final EntityManager entityManager;

    @Inject
    UpdateGreeting(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    public void updateGreeting(UUID id, GreetingEntity entity) {
        // getReference may throw EntityNotFoundException when no row has this id, so updates never
        // create records.
        GreetingEntity existingEntity = entityManager.getReference(GreetingEntity.class, id);
        // The ID of the given entity is ignored; the record is chosen by the id argument.
        existingEntity.setPhrase(entity.getPhrase());
        // The reference is already managed, so the changed phrase is written at commit; persist
        // adds nothing further.
        entityManager.persist(existingEntity);
    }
}
